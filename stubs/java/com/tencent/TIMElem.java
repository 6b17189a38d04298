// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: a message element.
package com.tencent;

public class TIMElem {

    protected TIMElemType type;

    public TIMElem(TIMElemType type) {
        this.type = type;
    }

    public TIMElemType getType() {
        return type;
    }
}
