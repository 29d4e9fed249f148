/*
 * Qualifier, kept at runtime, that separates application-level bindings from others.
 */
package com.melteno.metas_amway.di.scope

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
