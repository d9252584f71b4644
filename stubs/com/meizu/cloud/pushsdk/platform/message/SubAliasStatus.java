// Stand-in for the Meizu push SDK (not served): the result of an alias subscription.
package com.meizu.cloud.pushsdk.platform.message;

import java.io.Serializable;

public class SubAliasStatus implements Serializable {
}
