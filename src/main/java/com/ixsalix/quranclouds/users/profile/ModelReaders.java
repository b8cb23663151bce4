/*
 * Plain holder for a reader's native name, English name and username, read as public fields by the
 * reader adapters.
 */
package com.ixsalix.quranclouds.users.profile;

public class ModelReaders {
    public String name, enName, username;
    public ModelReaders(String name, String enName, String username)
    {
        this.name = name;
        this.enName = enName;
        this.username = username;
    }
}
