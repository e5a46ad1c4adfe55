package com.dorvolio.huiqi_project_user;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Toast.makeText with null text, then setText, as ApiCallback does: fine on a device, an NPE in Robolectric's ShadowToast. */
@Implements(Toast.class)
public class DeviceToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setText(text == null ? "" : text);
        return toast;
    }
}
