package com.ixsalix.quranclouds.host;

import android.app.Activity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Activity.recreate() hands the activity to AppHost, which relaunches it, as the system does. */
@Implements(Activity.class)
public class RecreateShadow extends ShadowActivity {

    @Implementation
    @Override
    protected void recreate() {
        AppHost.recreating.add(ReflectionHelpers.getField(this, "controller"));
    }
}
