/*
 * Empty public class holding no fields, methods or nested types.
 */
package com.dorsanor.app.entity;

public class Catagery {


}
