/*
 * Groups a list of Dept entries under one card string, and toString serializes the whole object,
 * including the Dept entries in the list, to JSON through ThisApp.gson.
 */
package com.elsaria.yitengyunfu.logic.model;

import com.elsaria.yitengyunfu.app.ThisApp;

import java.util.List;

public class PatBindCardDept {
    private List<Dept> List;
    private String UserCard;

    @Override
    public String toString() {
        return ThisApp.gson.toJson(this);
    }

    public String getUserCard() {
        return UserCard;
    }

    public void setUserCard(String UserCard) {
        this.UserCard = UserCard;
    }

    public List<Dept> getList() {
        return List;
    }

    public void setList(List<Dept> List) {
        this.List = List;
    }

}
