/*
 * Request body that wraps one final password string, set once by the constructor.
 */
package com.syvomex.data.pojo;

public class PasswordBody
{
    final String password;

    public PasswordBody(String password) {
        this.password = password;
    }
}
