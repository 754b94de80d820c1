/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.syvomex.data;

public class Sample
{
}
