/*
 * Empty class; a JSON object read into it by Gson keeps no keys.
 */
package com.example.a50004932.BussinessEasy.model;

public class LumpsumFundsModel {
}
