package com.telvivo.mytext;

/**
 * Empty marker interface.
 */
public interface TextLibMarker {}
