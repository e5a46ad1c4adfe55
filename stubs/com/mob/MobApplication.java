package com.mob;

import android.app.Application;

// Stand-in for MobSDK (not served): the Application base class the app extends.
public class MobApplication extends Application {
}
