/*
 * Finds the current process name by trying several sources in turn and stops at the first usable
 * one. isMainProcess compares that name with the package name.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {

    public static String getProcessName(Context context) {
        // On API 28 and later the framework call comes first; an empty result falls through to the
        // file read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            // The path is a resolved prefix, this process's pid and a resolved suffix. Any
            // failure, including readLine returning null, is caught and printed, and the
            // ActivityManager lookup runs next.
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringResolver.resolve("") + android.os.Process.myPid() + StringResolver.resolve(""))));
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringResolver.resolve(""));
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        if (appProcessInfos != null) {
            for (ActivityManager.RunningAppProcessInfo info : appProcessInfos) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
            // A non-null list with no matching pid returns null here; the reflective lookup runs
            // only when the list itself is null.
            return null;
        } else {
            // Last resort: ask a hidden framework method via reflection.
            String processName = null;
            try {
                // Invokes a static no-argument method found by resolved names; a non-String result
                // or any Throwable leaves the name null.
                Method currentProcessName = Class.forName(StringResolver.resolve(""), false, Application.class.getClassLoader()).getDeclaredMethod(StringResolver.resolve(""), new Class[0]);
                currentProcessName.setAccessible(true);
                Object o = currentProcessName.invoke(null, new Object[0]);
                if (o instanceof String) {
                    processName = (String) o;
                }
            } catch (Throwable e) {
            }
            return processName;
        }
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        String pkgName = context.getPackageName();
        // TextUtils.equals is null-safe, so a null name gives false. For package com.example.app,
        // a process named com.example.app:push also gives false.
        return TextUtils.equals(processName, pkgName);
    }
}
