// Stand-in for the Xiaomi push SDK (not served): a push message.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Carries no fields, unlike the SDK's message.
 */
public class MiPushMessage implements Serializable {
}
