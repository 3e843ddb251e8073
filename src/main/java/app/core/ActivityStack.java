/*
 * Keeps an ordered registry of open activities, held by soft references, so the app can find the
 * top screen, close screens by class, or close every screen at once. addActivity and
 * removeActivity keep the set current as screens open and close. finishAll and finishAllSafely
 * record the hash of each activity they finish and set a finishing flag. While that flag is set,
 * each removeActivity call clears one recorded hash, and when none remain the registry is emptied
 * and the optional FinishCallback fires. All state lives in one lazily created shared instance.
 */
package app.core;

import android.app.Activity;

import com.ixtero.android.common.base.BaseActivity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ActivityStack
{
    /**
     * LinkedHashSet keeps insertion order, so the last element is the most recently added screen,
     * which getTopActivity relies on.
     */
    private Set<ActivityRef> activities;
    private Set<Integer> finishedHashes;//已调用finish、尚未移除的页面
    private static volatile ActivityStack instance;
    public final String TAG = "ActivityHolder";
    public interface FinishCallback
    {
        public void onAllFinished();
    }
    /**
     * True from the start of a finishAll or finishAllSafely pass until every activity it finished
     * has been removed; only then does removeActivity forward to onActivityFinished.
     */
    private boolean finishingAll = false;

    private FinishCallback finishCallback;
    public ActivityStack()
    {
        activities=new LinkedHashSet<>();
        finishedHashes=new HashSet<>();
    }
    /**
     * Double-checked locking on the volatile field, so only one instance is built even if two
     * threads race on the first call.
     */
    public static ActivityStack getInstance()
    {
        if(instance==null)
        {
            synchronized (ActivityStack.class)
            {
                if(instance==null)
                {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    private void notifyCallback()
    {
        if(finishCallback!=null)
        {
            finishCallback.onAllFinished();
        }
    }

    /**
     * Only activities that a finish-all pass recorded count here; removing any other screen during
     * the pass leaves the pending hashes untouched.
     */
    private void onActivityFinished(Activity activity){
        if(activity==null){
            return;
        }
        if(isMarkedFinished(activity)){
            finishedHashes.remove(activity.hashCode());
            // The last pending screen is gone, so the flag is reset, leftover references such as
            // cleared soft refs are dropped, and the callback runs once.
            if(finishedHashes.size()<=0){
                finishingAll=false;
                activities.clear();
                notifyCallback();
            }
        }

    }

    /**
     * Adding the same activity twice has no effect, because ActivityRef equality is by the
     * activity's hash.
     */
    public void addActivity(Activity act)
    {
        if(activities!=null)
        {
            activities.add(new ActivityRef(act));
        }
    }

    /**
     * 结束所有打开的页面
     */
    public void finishAll() {
        if(activities !=null && activities.size()>0)
        {
            finishingAll=true;
            for (ActivityRef ref : activities)
            {
                if(ref!=null)
                {
                    Activity activity= ref.get();
                    if(activity!=null&&!activity.isFinishing())
                    {
                        // Recording the hash before finish() means the later removeActivity call
                        // for this screen is counted toward completion.
                        finishedHashes.add(activity.hashCode());
                        if(activity instanceof BaseActivity){
                            ((BaseActivity) activity).onReady();
                        }
                        activity.finish();
                    }
                }
            }
        }
    }

    public void finishAllSafely(){
        if(activities !=null && activities.size()>0)
        {
            // Loops over a copy, so removals from the live set during the loop do not disturb
            // iteration; destroyed activities are also skipped, unlike finishAll.
            Set<ActivityRef> activities=new LinkedHashSet<>(this.activities);
            finishingAll=true;
            for (ActivityRef ref : activities)
            {
                if(ref!=null)
                {
                    Activity activity= ref.get();
                    if(activity!=null&&!activity.isFinishing()&&!activity.isDestroyed())
                    {
                        finishedHashes.add(activity.hashCode());
                        if(activity instanceof BaseActivity){
                            ((BaseActivity) activity).onReady();
                        }
                        activity.finish();
                    }
                }
            }
        }
    }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> activityClass) {
        finishActivities(activityClass);
    }

    /** Finishes every open activity of any of the given classes. */
    public void finishActivities(Class<?>... activityClasses) {
        if (activities == null || activityClasses == null) {
            return;
        }
        // Iterates a copy, and does not record hashes, so closing screens this way never triggers
        // the all-finished callback.
        for (ActivityRef ref : new ArrayList<>(activities)) {
            Activity activity = ref != null ? ref.get() : null;
            if (activity == null || activity.isFinishing()) {
                continue;
            }
            for (Class<?> activityClass : activityClasses) {
                // Exact class match: a subclass of a listed class is not finished.
                if (activity.getClass() == activityClass) {
                    activity.finish();
                    break;
                }
            }
        }
    }

    public Activity getTopActivity()
    {
        if(activities !=null && activities.size()>0)
        {
            List<ActivityRef> temp=new ArrayList<>(activities);
            // Walks from newest to oldest. With A, B, C added and C finishing, B is returned.
            for(int i=temp.size()-1;i>=0;i--)
            {
                ActivityRef ref=temp.get(i);
                if(ref!=null&&ref.get()!=null)
                {
                    Activity activity= ref.get();
                    if(!activity.isFinishing()&&!activity.isDestroyed())
                    {
                        return ref.get();
                    }
                }
            }
        }
        return null;
    }


    public void removeActivity(Activity activity)
    {
        if(activity==null){
            return;
        }
        if(activities!=null){
            // A fresh ActivityRef matches the stored one because equals and hashCode use only the
            // captured activity hash.
            activities.remove(new ActivityRef(activity));
        }
        if(finishingAll){
            onActivityFinished(activity);
        }
    }

    private boolean isMarkedFinished(Activity activity){
        return finishedHashes.contains(activity.hashCode());
    }

    /**
     * Soft references let the registry avoid holding activities strongly, so get() may return null
     * and every caller checks for it.
     */
    static class ActivityRef extends SoftReference<Activity>
    {
        private final int hash;
        public ActivityRef(Activity activity)
        {
            super(activity);
            this.hash=activity.hashCode();
        }

        /**
         * Compares only hash values, so any object with the same hashCode counts as equal.
         */
        @Override
        public boolean equals(Object obj)
        {
            return hash==obj.hashCode();
        }

        @Override
        public int hashCode()
        {
            return hash;
        }
    }
}
