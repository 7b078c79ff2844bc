package com.fenvadex.networksiminfo.sm.wifianalyzer.annotation

/**
 * Marks a class that is meant to be extended or mocked (Configuration): it is declared open
 * wherever the build opens annotated classes.
 */
@Target(AnnotationTarget.CLASS)
annotation class OpenClass
