// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: element types.
package com.tencent;

public enum TIMElemType {
    /**
     * The SDK's enum has many more element types than Text.
     */
    Text
}
