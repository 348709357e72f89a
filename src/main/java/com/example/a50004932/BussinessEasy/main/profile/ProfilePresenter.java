/*
 * Contract a profile screen uses to request profile data by id.
 */
package com.example.a50004932.BussinessEasy.main.profile;

public interface ProfilePresenter {
    void loadProfile(String id);
}
