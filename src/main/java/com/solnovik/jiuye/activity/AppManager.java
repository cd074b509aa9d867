/*
 * Keeps a stack of weak references to activities, oldest at the bottom and the most recently
 * pushed on top, so tracking an activity does not keep it in memory. Query methods read the stack
 * from the top or search it by exact class. Finish methods remove entries and call finish() on the
 * activities they hold. References whose activity has been collected are dropped by most methods
 * that meet them. The stack is created by the first push, and until then methods that use it
 * without a null check throw, some of them inside their own catch.
 */
package com.solnovik.jiuye.activity;

import android.app.Activity;
import android.content.Context;

import com.solnovik.jiuye.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;

public class AppManager {
    private static final String TAG = "AppManager";
    /**
     * volatile lets the double-checked getInstance see a fully constructed instance written by
     * another thread.
     */
    private static volatile AppManager instance;

    /**
     * Bottom is the first pushed entry and top the latest. It may hold cleared references until
     * some method prunes them.
     */
    private Stack<WeakReference<Activity>> activityStack;  

    private AppManager() {  
    }

    /**
     * Double-checked locking: the outer check avoids the lock once created, and the inner check
     * stops two threads that both saw null from building two instances.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Appends the reference as the new top; the same reference can be pushed more than once.
     */
    public void push(WeakReference<Activity> activity){
        if(activityStack == null){
            activityStack = new Stack<WeakReference<Activity>>();
        }
        activityStack.add(activity);
    }
    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */  
    public Activity getCurrentActivity() {
        Activity activity = null;
        // Pops cleared references off the top until a live one is found. Example: [A, cleared,
        // cleared] loses two entries and returns A; an empty or uncreated stack gives null.
        while (activityStack != null && activityStack.size() != 0) {
            activity = activityStack.lastElement().get();
            if (activity == null) {
                activityStack.remove(activityStack.lastElement());
            } else {
                break;
            }
        }
        return activity;
    }  
      
    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */  
    public void finishTopActivity() {
        try {

            if(activityStack!=null) {
                // lastElement throws NoSuchElementException on an empty stack, which the catch
                // absorbs.
                finishActivity(activityStack.lastElement());
            }
        } catch (Exception e) {
            if(e.getMessage()!=null) {
                e.getMessage();
            }
        }
    }
      
    /**
     * 结束所有Activity
     */  
    public void finishAllActivities() {
        try {

            // Walks bottom to top, finishing each live activity and removing every entry, so the
            // stack ends empty; an uncreated stack throws into the catch.
            ListIterator<WeakReference<Activity>> li = activityStack.listIterator();
            Activity activity = null;
            while (li.hasNext()) {
                activity = li.next().get();
                if (activity != null) {
                    activity.finish();
                }
                li.remove();
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    //判断栈顶元素是否是指定的Activity
    public boolean isTopActivity(Class<?> cls){
        int size = 0;
        Class top = null;
        if(activityStack != null){
            size = activityStack.size();
            // Scans from the top and skips cleared entries without removing them. The first live
            // activity decides the result, compared by exact class, so a subclass of cls does not
            // match.
            for(int i=0;i<size;i++){
                Activity a = activityStack.get(size-1-i).get();
                if(a == null){
                    continue;
                }
                top = a.getClass();
                return cls == top;
            }
        }
        return false;
    }

    //获取上一个activity
    public WeakReference<Activity> getPreviousActivity(){
        // Cleared entries still count as positions, so the returned reference may hold no
        // activity. Fewer than two entries gives null.
        int position = activityStack.size()-2;
        if(position < 0){
            return null;
        }
        WeakReference<Activity> activity = activityStack.get(position);
        if(activity == null){
            return null;
        }
        return activity;
    }

    public void finishActivitiesUntil(Class<?> cls) {
        //依次结束栈顶的Activity，直到栈顶为指定的Activity
        while (activityStack.size() != 0) {
            Activity top = activityStack.peek().get();
            if (top == null) {
                activityStack.pop();
                continue;
            }
            if (top.getClass() == cls) {
                break;
            }
            LogUtils.log("zzzzzz1111",top.getClass() + "");
            LogUtils.log("zzzzzz1111",cls + "");
            // finishActivity removes this top entry, so each pass shrinks the stack and the loop
            // ends.
            finishActivity(activityStack.peek());
        }
    }

    //获取上上一个activity
    public WeakReference<Activity> getBeforePreviousActivity(){
        // Third entry from the top, counted like getPreviousActivity; fewer than three entries
        // gives null.
        int position = activityStack.size()-3;
        if(position < 0){
            return null;
        }
        WeakReference<Activity> activity = activityStack.get(position);
        if(activity == null){
            return null;
        }
        return activity;
    }

    /**
     * 结束指定的Activity(重载)
     */  
    public void finishActivity(WeakReference<Activity> weakActivity){
        try {
            // Matches on the referenced activity's identity, not on the reference object, so a
            // different reference to the same activity works. Cleared entries passed on the way
            // are pruned, and only the first match is removed and finished. A cleared argument
            // matches nothing, so the call then only prunes.
            Iterator<WeakReference<Activity>> it = activityStack.iterator();
            while (it.hasNext()) {
                WeakReference<Activity> next = it.next();
                if (next.get() == null) {
                    it.remove();
                    continue;
                }
                if (next.get() == weakActivity.get()) {
                    it.remove();
                    next.get().finish();
                    break;
                }
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * 结束当前Activity（不检查堆栈是否存在）
     */
    public void finishCurrentActivity(){
        try {
            // Unlike finishTopActivity there is no null check; an uncreated or empty stack throws
            // into the catch.
            finishActivity(activityStack.lastElement());
        }catch (Exception e){
            e.getMessage();
        }
    }
      
    /**
     * 结束指定类名的Activity 
     */
    public void finishActivityOfClass(Class<?> cls) {
        try {
            // Searching from the bottom, only the oldest live instance of exactly cls is removed
            // and finished. Later instances stay, and cleared entries before it are pruned.
            ListIterator<WeakReference<Activity>> li = activityStack.listIterator();
            Activity activity = null;
            while (li.hasNext()) {
                activity = li.next().get();
                if (activity != null) {
                    if (activity.getClass() == cls) {
                        li.remove();
                        if (activity != null) {
                            activity.finish();
                        }
                        break;
                    }
                }else{
                    li.remove();
                }
            }
        }catch (Exception e){
            e.getMessage();
        }
    }  
      
    /** 
     * 移除Activity堆栈中的指定Activity 
     */
    public void removeActivity(WeakReference<Activity> activity){
        if (activity != null) {
            // Stack.remove uses equals, which WeakReference leaves as identity, so only the same
            // reference object that was pushed is removed.
            activityStack.remove(activity);  
        }  
    }

    public Activity getActivity(Class<?> cls){
        Activity activity = null;
        // Searches from the bottom, so the oldest live instance of cls is returned, or null if
        // none; nothing is pruned.
        for (WeakReference<Activity> r : activityStack) {
            Activity a = r.get();
            if (a != null && a.getClass().equals(cls)) {
                activity = a;
                return activity;
            }
        }
        return activity;
    }

    public boolean containsActivity(Class<?> clazz){
        // 遍历集合,检测是否存在对应的Activity
        Iterator<WeakReference<Activity>> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null) {
                it.remove();
                continue;
            }
            if (activity.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }

    public void keepOnlyActivity(Class<?> keepActivity) {
        try {
            // Every live instance of keepActivity stays; all other live activities are removed and
            // finished, and cleared entries are dropped.
            ListIterator<WeakReference<Activity>> li = activityStack.listIterator();
            Activity activity = null;
            while (li.hasNext()) {
                activity = li.next().get();
                if (activity != null) {
                    if (activity.getClass() != keepActivity) {
                        li.remove();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }else{
                    li.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据类名保留activity
    public void finishActivitiesExcept(List<Class<?>> keepAc) {
        try {
            Iterator<WeakReference<Activity>> it = activityStack.iterator();
            while (it.hasNext()) {
                Activity activity = it.next().get();
                if (activity == null) {
                    it.remove();
                    continue;
                }
                // 列表为空时不结束任何Activity
                boolean keep = false;
                // keep ends true only when no class in keepAc matches the activity, and true means
                // it is finished. Example: with keepAc [Main, Login], Detail sets true twice and
                // is finished, while Login sets true then false and is kept.
                for (Class<?> clazz : keepAc) {
                    if (activity.getClass() == clazz) {
                        keep = false;
                        break;
                    }
                    keep = true;
                }
                if (keep) {
                    it.remove();
                    activity.finish();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the catch, so the remaining count is logged even when the loop threw.
        LogUtils.d("zzzzzzzzz",activityStack.size() + "zzz");
    }
    //根据类名保留activity
    public void keepActivities(Class<?> cls1,Class<?> cls2) {
        try {
            Iterator<WeakReference<Activity>> it = activityStack.iterator();
            while (it.hasNext()) {
                Activity activity = it.next().get();
                if (activity == null) {
                    it.remove();
                    continue;
                }
                // Each live activity of cls1 or cls2 is kept; every other live one is removed and
                // finished.
                if (!activity.getClass().equals(cls1) && !activity.getClass().equals(cls2)) {
                    it.remove();
                    activity.finish();
                }
            }
            LogUtils.log("zzzzzzzzz",activityStack.size() + "qqq");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出应用程序
     */
    public void exitApp(Context context, Boolean isBackground) {  
        try {
            // Finishes every tracked activity and empties the stack; nothing here ends the
            // process.
            finishAllActivities();

        } catch (Exception e) {  
            e.printStackTrace();
        } 
    }  
}
