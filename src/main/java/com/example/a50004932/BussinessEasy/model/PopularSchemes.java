package com.example.a50004932.BussinessEasy.model;

/**
 * The popular schemes answer of the app master data. The old home presenter (MainPresenter) hands
 * it to its view as it arrives and reads none of its values.
 */
public class PopularSchemes {
}
