/*
 * Declares an empty public adapter class with no fields, methods or base type.
 */
package com.example.a50004932.BussinessEasy.adapter;

public class InvesterFolioAdapter {
}
