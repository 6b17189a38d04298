// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: a friend's profile (identifier and nickname).
package com.tencent;

public class TIMUserProfile {

    private final String identifier;
    private final String nickName;

    public TIMUserProfile(String identifier, String nickName) {
        this.identifier = identifier;
        this.nickName = nickName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }
}
