/*
 * A shared, stateless Throwable consumer whose accept does nothing, so a subscription given it
 * drops every error.
 */
package app.splash.viewmodel;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T extends Object > implements Consumer<Throwable> {
   public final static IgnoreErrorConsumer instance;

   @Override
   public final void accept(Throwable err) {
   }

   static {
      
      instance = new IgnoreErrorConsumer();
   }
}
