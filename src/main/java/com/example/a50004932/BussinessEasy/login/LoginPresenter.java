package com.example.a50004932.BussinessEasy.login;

/**
 * A MVP part of login presenter
 */
public interface LoginPresenter {
    void login(String username, String password);
}
