package app.cache.store.loader.request;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.device.CoreSdk;
import app.base.common.StringDecoder;
import app.cache.store.loader.request.task.InitEvent;
import app.cache.store.loader.request.task.PrefetchHandler;
import app.cache.store.loader.request.task.StatusBarHelper;
import app.cache.store.loader.request.task.StopEvent;
import app.cache.store.loader.request.task.Task;
import app.ui.wallpaper.screen.preview.guide.NetworkStateReceiver;

/**
 * 实现多线程的功能
 */
public final class QueryController extends ProviderBase implements NetworkStateReceiver.Listener, Handler.Callback {
   public Context appContext;
   public HandlerThread thread;
   public Handler workHandler;
   public NetworkStateReceiver networkReceiver;
   public Query query;
   public int state = -1;

   @Override
   public boolean handleMessage(Message msg) {
      switch (msg.what) {
         case 1000:
            Object initObj = msg.obj;
            Task initTask;
            if (initObj instanceof Task) {
               initTask = (Task)initObj;
            } else {
               initTask = null;
            }

            Object result;
            if (initTask != null) {
               result = initTask.execute(this.workHandler, null, this.state);
            } else {
               result = null;
            }

            this.query = result instanceof Query ? (Query)result : null;
            break;
         case 1007:
            this.release();
            break;
         default:
            Object taskObj = msg.obj;
            Task task;
            if (taskObj instanceof Task) {
               task = (Task)taskObj;
            } else {
               task = null;
            }
            if (task != null) {
               Handler handler = this.workHandler;
               Query currentQuery = this.query;
               Payload payload;
               if (currentQuery != null) {
                  payload = currentQuery.getPayload();
               } else {
                  payload = null;
               }

               task.execute(handler, payload, this.state);
            }
      }

      return true;
   }

   @Override
   public void onRelease() {
      if (this.appContext != null) {
         if (this.query != null) {
            Handler handler = this.workHandler;
            if (handler != null) {
               Message message = Message.obtain();
               message.what = 1006;
               message.obj = new StatusBarHelper();
               handler.sendMessage(message);
            }

         }
      }
   }

   public final void startThread() {
      if (this.thread == null) {
         HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
         thread.start();
         this.workHandler = new Handler(thread.getLooper(), this);
         this.thread = thread;
      }

   }

   /**
    * 注册网络监听器
    */
   public final void registerReceiver() {
      if (this.networkReceiver == null) {
         NetworkStateReceiver receiver = new NetworkStateReceiver(CoreSdk.getContext());
         receiver.setListener(this);
         receiver.register();
         this.networkReceiver = receiver;
      }

   }

   @Override
   public void onStart() {
      this.state = 1;
   }

   /**
    * 将消息发出去
    */
   @Override
   public void onInit() {
      if (this.appContext != null) {
         this.startThread(); // 启动线程
         this.registerReceiver(); // 注册网络监听
         Handler handler = this.workHandler;
         if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 1004;
            msg.obj = new PrefetchHandler();
            handler.sendMessage(msg);
         }

      }
   }

   /**
    * 追加context，初始化网络监听器，加了一系列操作
    */
   @Override
   public void attach(Context context) {
      if (context != null) {
         if (this.appContext == null) {
            Context ctx;
            if (context instanceof Application) {
               ctx = context;
            } else {
               ctx = context.getApplicationContext();
            }

            this.appContext = ctx;
            this.startThread(); // 启动线程
            this.registerReceiver(); // 注册网络监听
            Handler handler = this.workHandler;
            if (handler != null) {
               Message msg = Message.obtain();
               msg.what = 1000;
               msg.obj = new InitEvent();
               handler.sendMessage(msg);
            }

         }
      }
   }

   public void release() {
      try {
         NetworkStateReceiver networkStateReceiver = this.networkReceiver;
         if (networkStateReceiver != null) {
            networkStateReceiver.unregister();
         }
      } catch (Exception ignored) {
      }

      this.networkReceiver = null;
      Handler mH = this.workHandler;
      if (mH != null) {
         mH.removeCallbacksAndMessages(null);
      }

      this.workHandler = null;

      try {
         HandlerThread thread = this.thread;
         if (thread != null) {
            thread.quitSafely();
         }
      } catch (Exception ignored) {
      }

      this.thread = null;
   }

   @Override
   public void onStop() {
      this.state = 2;
      if (this.appContext != null) {
         if (this.query != null) {
            Handler handler = this.workHandler;
            if (handler != null) {
               Message message = Message.obtain();
               message.what = 1005;
               message.obj = new StopEvent();
               handler.sendMessage(message);
            }

         }
      }
   }

   @Override
   public void onDestroy() {
      this.state = -1;
   }
}
