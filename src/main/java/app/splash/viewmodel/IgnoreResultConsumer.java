/*
 * A shared, stateless consumer of Unit results that ignores every value, for streams run only for
 * their side effects.
 */
package app.splash.viewmodel;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class IgnoreResultConsumer<T extends Object > implements Consumer<Unit> {
   public final static IgnoreResultConsumer instance;

   @Override
   public final void accept(Unit it) {
   }

   static {
      
      instance = new IgnoreResultConsumer();
   }
}
