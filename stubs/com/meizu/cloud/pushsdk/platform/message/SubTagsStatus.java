// Stand-in for the Meizu push SDK (not served): the result of a tag subscription.
package com.meizu.cloud.pushsdk.platform.message;

import java.io.Serializable;

public class SubTagsStatus implements Serializable {
}
