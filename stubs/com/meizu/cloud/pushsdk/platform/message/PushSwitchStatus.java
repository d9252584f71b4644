// Stand-in for the Meizu push SDK (not served): the push switch state.
package com.meizu.cloud.pushsdk.platform.message;

import java.io.Serializable;

public class PushSwitchStatus implements Serializable {
}
