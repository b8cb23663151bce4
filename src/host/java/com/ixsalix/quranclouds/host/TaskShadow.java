package com.ixsalix.quranclouds.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the system does with an activity's task: recreate() hands the activity to AppHost, which
 * relaunches it, and finishAffinity() finishes every activity of the task, not only this one.
 */
@Implements(Activity.class)
public class TaskShadow extends ShadowActivity {

    @Implementation
    @Override
    protected void recreate() {
        // Does not recreate here. AppHost relaunches the activity in its next follow(), after the
        // app's own call has returned.
        AppHost.recreating.add(ReflectionHelpers.getField(this, "controller"));
    }

    @Implementation
    @Override
    protected void finishAffinity() {
        // super only finishes this activity; the flag makes AppHost finish the rest of the stack.
        super.finishAffinity();
        AppHost.taskFinished = true;
    }
}
