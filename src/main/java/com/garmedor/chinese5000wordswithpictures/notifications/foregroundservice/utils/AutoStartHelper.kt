/*
 * Opens a phone maker's auto-start settings screen when the device brand is one of the listed
 * keys. It finds the brand's list of candidate screens, skips any whose package is not installed,
 * and launches the first one that starts. Brands not listed return at once, as do brands none of
 * whose screens can be found. The one shared instance is reached through shareInstance.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import java.util.Locale

/**
 * Some phone makers stop background services unless the app is allowed to auto-start. On those
 * brands this opens the maker's auto-start settings screen for the user; on every other brand it
 * does nothing.
 */
class AutoStartHelper private constructor() {

    /** Brand (Build.BRAND, lower case) → settings screens to try, first one found wins. */
    private val autoStartScreens: Map<String, List<Pair<String, String>>> = mapOf(
        "xiaomi" to listOf("com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        "redmi" to listOf("com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        "poco" to listOf("com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        "letv" to listOf("com.letv.android.letvsafe" to "com.letv.android.letvsafe.AutobootManageActivity"),
        "honor" to listOf("com.huawei.systemmanager" to "com.huawei.systemmanager.optimize.process.ProtectActivity"),
        "huawei" to listOf("com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        "asus" to listOf("com.asus.mobilemanager" to "com.asus.mobilemanager.autostart.AutoStartActivity"),
        "oppo" to listOf(
            "com.coloros.safecenter" to "com.coloros.safecenter.permission.startup.StartupAppListActivity",
            "com.oppo.safe" to "com.oppo.safe.permission.startup.StartupAppListActivity"
        ),
        "vivo" to listOf(
            "com.iqoo.secure" to "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity",
            "com.vivo.permissionmanager" to "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
        ),
        "nokia" to listOf("com.evenwell.powersaving.g3" to "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity")
    )

    fun getAutoStartPermission(context: Context) {
        // Build.BRAND is lowercased with Locale.ROOT, so a value such as "Xiaomi" matches the
        // "xiaomi" key whatever the device language.
        val screens = autoStartScreens[Build.BRAND.lowercase(Locale.ROOT)] ?: return
        // Candidates are tried in list order. For "oppo", the coloros screen is tried before the
        // oppo.safe one.
        for ((packageName, className) in screens) {
            // A package that is not installed is skipped without an attempt to launch.
            if (isPackageExists(context, packageName)) {
                try {
                    val intent = Intent().setComponent(ComponentName(packageName, className))
                    // NEW_TASK is needed because the context may not be an activity, as when the
                    // application context is passed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    // Stops after the first screen that launches, so at most one settings screen
                    // opens.
                    return
                } catch (e: Exception) {
                    // A failed launch, such as an activity missing from the installed package, is
                    // logged and the loop moves on to the next candidate.
                    logForegroundService("$e when opening the auto-start settings")
                }
            }
        }
    }

    private fun isPackageExists(context: Context, packageName: String): Boolean {
        return try {
            // Flags 0 ask for no extra package details; only whether the lookup throws matters.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        val shareInstance = AutoStartHelper()
    }
}
