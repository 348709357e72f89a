/*
 * Generic callback whose success and fail both receive a T.
 */
package com.example.a50004932.BussinessEasy.data;

public interface ILogin<T> {


    void Success(T result);

    void Fail(T data);

}
