/*
 * Wraps notification and status bar operations around the application context from AppApplication.
 * The static methods query or cancel posted notifications through NotificationManagerCompat.
 * toggleStatusBar picks a platform method name by API level and passes it to
 * invokeStatusBarMethod, which calls it by reflection on the status bar service. ChannelBuilder
 * wraps a NotificationChannel with chainable setters that change nothing below API 26, where no
 * channel is created. Every path needs AppApplication.getAppContext() to return a context.
 */
package com.solnovik.jiuye.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresPermission;
import androidx.core.app.NotificationManagerCompat;

import com.solnovik.jiuye.AppApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;

/*实际上就是跟通知相关的帮助类（通知工具类）
 * 1.检测通知栏是否打开
 * 2.操作状态栏的方法，如收起，展开*/
public class NotificationHelper {
 /*未明确，定义优先级*/
 public static final int UNSPECIFIED_LEVEL = -1000;
 /**
  * LEVEL_ZERO to LEVEL_FOUR form a contiguous 0 to 4 range, and UNSPECIFIED_LEVEL at -1000 lies
  * far outside it, so it cannot be mistaken for a real level.
  */
 public static final int LEVEL_ZERO = 0;
 public static final int LEVEL_ONE = 1;
 public static final int LEVEL_TWO = 2;
 public static final int LEVEL_THREE = 3;
 public static final int LEVEL_FOUR = 4;

  /**
   * With SOURCE retention the compiler drops Marker, so it cannot be read by reflection at
   * runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Marker {
  }

  /*是否开启通知栏信息*/
 public static boolean isNotificationEnabled(){
         return NotificationManagerCompat.from(AppApplication.getAppContext()).areNotificationsEnabled();
  }

 /*取消所有*/
  public static void cancelAll2() {
       NotificationManagerCompat.from(AppApplication.getAppContext()).cancelAll();
  }

  /*取消通知栏*/
  public static void cancelNotification(String tag, int id) {
      // Cancels only a notification posted with this exact tag and id pair; the id-only overload
      // below targets one posted with no tag.
      NotificationManagerCompat.from(AppApplication.getAppContext()).cancel(tag, id);
  }

  /*不按标记取消*/
  public static void cancelNotification(int id) {
      NotificationManagerCompat.from(AppApplication.getAppContext()).cancel(id);
  }

  /*选择拉伸或收缩状态栏
   * Annotation: 注解
   * Permission：权限*/
   @RequiresPermission("android.permission.EXPAND_STATUS_BAR")

     public static void toggleStatusBar(boolean expand) {
         String methodName;
         // Up to API 16 the manager offers expand and collapse, and later releases use
         // expandNotificationsPanel and collapsePanels, so expand=true on API 30 resolves to
         // expandNotificationsPanel.
         if(expand) {
             int sdkInt = Build.VERSION.SDK_INT;//版本
             if(sdkInt <= Build.VERSION_CODES.JELLY_BEAN) {//小于等于16
                 methodName = "expand";
             } else {
                 methodName = "expandNotificationsPanel";//展开通知面板
             }
         } else {
             int sdkInt = Build.VERSION.SDK_INT;
             if(sdkInt <= Build.VERSION_CODES.JELLY_BEAN) {
                 methodName = "collapse";
             } else {
                 methodName = "collapsePanels";//收缩面板
             }
         }
         invokeStatusBarMethod(methodName);
     }

   /*方法实现*/
  private static void invokeStatusBarMethod(String statusBarMethodGetter){
      try {
          Context appContext=AppApplication.getAppContext();
          // The service is fetched by its string name and the method is looked up by name with no
          // parameters, so the chosen name must be a public no-argument method of
          // android.app.StatusBarManager.
          Object statusBar=appContext.getSystemService("statusbar");
          //通过反射调用
          Class<?> statusBarManager=Class.forName("android.app.StatusBarManager");
          Method expand= statusBarManager.getMethod(statusBarMethodGetter);
          expand.invoke(statusBar);
      }catch (Exception e){
          e.printStackTrace();
      }
}

 /*通道，通过NotficationChannel类使用Builder 模式*/
    public static class ChannelBuilder {

        /**
         * Stays null below API 26, so getChannel returns null there and every with method checks
         * the API level before touching it.
         */
        private NotificationChannel channel;
        /*获取包名，相当于拿到应用包名*/
        public static final ChannelBuilder DEFAULT = new ChannelBuilder(
                AppApplication.getAppContext().getPackageName(),
                AppApplication.getAppContext().getPackageName(),
                NotificationManager.IMPORTANCE_DEFAULT);//默认提示

        /**
         * DEFAULT, declared just above, is built when ChannelBuilder is first loaded, with the
         * package name as both channel id and name. It is one shared instance, so with calls on it
         * change the channel that every user of DEFAULT sees.
         */
        public ChannelBuilder(String channelId, CharSequence name, int importance) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(channelId, name, importance);
            }
        }

        public NotificationChannel getChannel() {
            return channel;
        }

        /*
        * NO.26新特性*/
        public ChannelBuilder withGroup(String groupId) {
            // Each setter returns this so calls chain, e.g. new ChannelBuilder(id, name,
            // importance).withDescription(d).withShowBadge(false).getChannel(); below API 26 the
            // chain still runs but changes nothing.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setGroup(groupId);
            }
            return this;
        }

        public ChannelBuilder withLockscreenVisibility(int lockscreenVisibility) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setLockscreenVisibility(lockscreenVisibility);
            }
            return this;
        }

        public ChannelBuilder withBypassDnd(boolean bypassDnd) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setBypassDnd(bypassDnd);
            }
            return this;
        }

        public ChannelBuilder withLightColor(int lightColor) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setLightColor(lightColor);
            }
            return this;
        }

        public ChannelBuilder withDescription(String description) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setDescription(description);
            }
            return this;
        }

        public ChannelBuilder withShowBadge(boolean showBadge) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setShowBadge(showBadge);
            }
            return this;
        }

        public ChannelBuilder withImportance(int importance) {
            // Overrides the importance given to the constructor.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setImportance(importance);
            }
            return this;
        }

        public ChannelBuilder withName(CharSequence name) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setName(name);
            }
            return this;
        }

        public ChannelBuilder withSound(Uri sound, AudioAttributes audioAttributes) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setSound(sound, audioAttributes);
            }
            return this;
        }

        public ChannelBuilder withVibrationPattern(long vibrationPattern[]) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setVibrationPattern(vibrationPattern);
            }
            return this;
        }
    }
}
