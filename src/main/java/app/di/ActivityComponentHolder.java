/*
 * Builds one ActivityComponent for the activity on first demand and returns the same instance
 * afterwards. c() uses double-checked locking on the volatile component field, so
 * createComponent() runs once per holder whenever it returns normally; if it throws, the field
 * stays null and the next c() call tries again. createComponent() first requires that the
 * activity's Application implements b_2. It then gets a ScopeComponent through m_2.e and the
 * activity's ActivityComponentProvider, and builds the new component from that component's
 * appComponent, its self reference and the activity.
 */
package app.di;

import android.app.Application;

import com.jalsaren.live.ui.components.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dg.b_2;

import injection.ActivityComponent;
import injection.AppComponent;
import injection.ScopeComponent;

import app.splash.m_2;

public final class ActivityComponentHolder implements b_2 {

    public final BaseActivity activity;
    public final ActivityComponentProvider viewModelProvider;
    public volatile ActivityComponent component;
    public SavedStateHandleHolder valueWriter;
    /**
     * Dedicated monitor for c(), so code that locks on the holder itself never contends with
     * component creation.
     */
    public final Object lock;

    public ActivityComponentHolder(BaseActivity activity) {
        this.lock = new Object();
        this.activity = activity;
        this.viewModelProvider = new ActivityComponentProvider(activity);
    }

    public final ActivityComponent createComponent() {
        BaseActivity activity = this.activity;
        boolean attached = activity.getApplication() instanceof b_2;
        if(!attached) {
            // The hint depends on the exact class: a plain android.app.Application gets the
            // manifest android:name hint, and any subclass has its class name reported instead.
            throw new IllegalStateException(("Hilt Activity must be attached to an @HiltAndroidApp Application. " + (Application.class.equals(activity.getApplication().getClass()) ? "Did you forget to specify your Application\'s class name in your manifest\'s <application />\'s android:name attribute?" : ("Found: " + activity.getApplication().getClass()))).toString());
        }
        ScopeComponent componentEntry = (ScopeComponent)(ScopeEntryPoint)m_2.e(ScopeEntryPoint.class, this.viewModelProvider);
        AppComponent appComponent = componentEntry.appComponent;
        ScopeComponent componentEntry1 = componentEntry.self;
        return new ActivityComponent(appComponent, componentEntry1, activity);
    }

    @Override
    public final Object c() {
        // The unsynchronized read skips the lock once the component exists. The second read inside
        // the lock stops two threads that both saw null from building two components.
        if((ActivityComponent)this.component == null) {
            synchronized(this.lock) {
                if((ActivityComponent)this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }
}
