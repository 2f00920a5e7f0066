package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * A family of the user. It travels in Intent extras, so it is Serializable.
 */
public class Family implements Serializable {

    private int id;
    /**
     * The owner of the family.
     */
    private int userId;
    private String name;
    private int status;

    public Family(int id, int userId, String name, int status) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
