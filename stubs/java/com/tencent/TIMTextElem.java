// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: a text element.
package com.tencent;

public class TIMTextElem extends TIMElem {

    private String text;

    /** An empty text element, filled with setText. */
    public TIMTextElem() {
        super(TIMElemType.Text);
    }

    public TIMTextElem(String text) {
        super(TIMElemType.Text);
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
