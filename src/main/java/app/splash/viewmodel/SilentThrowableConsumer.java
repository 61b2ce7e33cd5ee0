/*
 * A shared, stateless Throwable consumer with an empty accept. As an onError handler, it discards
 * failures without logging.
 */
package app.splash.viewmodel;

import io.reactivex.functions.Consumer;

public final class SilentThrowableConsumer<T extends Object > implements Consumer<Throwable> {
   public final static SilentThrowableConsumer instance;

   @Override
   public final void accept(Throwable throwable) {
   }

   static {
      
      instance = new SilentThrowableConsumer();
   }
}
