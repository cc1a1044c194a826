/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvaria.cleaner.module.home.boost.data

class BoostAppInfo
