// Stand-in for the Meizu push SDK (not served): the result of an unregister.
package com.meizu.cloud.pushsdk.platform.message;

import java.io.Serializable;

public class UnRegisterStatus implements Serializable {
}
