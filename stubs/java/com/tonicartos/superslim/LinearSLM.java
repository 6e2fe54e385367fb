/*
 * Stand-in for the superslim library (com.tonicartos:superslim), which no registry serves: only
 * what the app calls. The id of the linear section layout, the one the stand-in LayoutManager
 * gives every section.
 */
package com.tonicartos.superslim;

/**
 * Only the id here; the library's LinearSLM also lays sections out.
 */
public class LinearSLM {
    public static final int ID = 1;
}
