package uts.sdk.modules.cfengShareFile

import android.content.Context
import android.os.BatteryManager
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf

val UniErrorSubject = "uts-api" // Used as error.errSubject

// Custom error codes and their error messages
val MyAPIErrors = Map<Number, String>(
    utsArrayOf(
        utsArrayOf(9010001, "custom error mseeage1"),
        utsArrayOf(9010002, "custom error mseeage2")
    )
)

/**
 * An example of how to encapsulate a asynchronous API function
 */
val myApi = fun(options: MyApiOptions) {
    // Exactly one of success or fail runs, and complete always follows it with the same value.
    if (options.paramA) {
        val myReturnValue = MyApiResult(fieldA = 85, fieldB = true, fieldC = "some message")
        options.success?.invoke(myReturnValue)
        options.complete?.invoke(myReturnValue)
    } else {
        // 9010001 must stay a key in MyAPIErrors, otherwise errMsg ends up empty.
        val myErrorValue: MyApiFail = MyApiFailImpl(9010001)
        options.fail?.invoke(myErrorValue)
        options.complete?.invoke(myErrorValue)
    }
}

/**
 * An example of how to encapsulate a synchronous API function
 */
val myApiSync = fun(paramA: Boolean): MyApiResult {
    return MyApiResult(fieldA = 85, fieldB = paramA, fieldC = "some message")
}


// Get the battery level
fun getBatteryLevel(): String {
    val context =  UTSAndroid.getAppContext()
    // With no app context the result is "0%", the same text as an empty battery.
    if (context != null) {
        val mBatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Capacity is a percentage, so a reading of 85 returns "85%".
        val value = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString(10)
        return "${value}%"
    }
    return "0%"
}


// Special API implementation method for use in js files
fun myApiByJs(options: MyApiOptionsJSONObject) {
    // Each wrapper passes the same object on to the JS callback unchanged.
    myApi(MyApiOptions(
        paramA = options.paramA,
        success = fun(res) {
            options.success?.invoke(res)
        },
        fail = fun(res) {
            options.fail?.invoke(res)
        },
        complete = fun(res) {
            options.complete?.invoke(res)
        }
    ))
}

fun myApiSyncByJs(paramA: Boolean): MyApiResult {
    return myApiSync(paramA)
}

fun getBatteryLevelByJs(): String {
    return getBatteryLevel()
}
