/*
 * Holds one record made of an optional definition and part of speech plus twenty-seven optional
 * lists of strings, each list grouping related words or example phrases under one relation. Every
 * property defaults to null, so a record can be built from any subset of values, and a missing
 * list stays null rather than empty.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets

/**
 * Equality, hashing and copy() cover all 29 properties; copy() reuses the same mutable ArrayList
 * instances, so changing a list in a copy also changes it in the source record.
 */
data class Result(val definition: String?= null,
                  val partOfSpeech: String? = null,
                  val synonyms: ArrayList<String>? = null,
                  val typeOf: ArrayList<String>? = null,
                  val examples: ArrayList<String>? = null,
                  val memberOf: ArrayList<String>? = null,
                  val instanceOf: ArrayList<String>? = null,
                  val partOf : ArrayList<String>? = null,
                  val similarTo : ArrayList<String>? = null,
                  val hasMembers : ArrayList<String>? = null,
                  val derivation : ArrayList<String>? = null,
                  val hasParts : ArrayList<String>? = null,
                  val pertainsTo : ArrayList<String>? = null,
                  val hasTypes : ArrayList<String>? = null,
                  val inRegion : ArrayList<String>? = null,
                  val usageOf : ArrayList<String>? = null,
                  val inCategory : ArrayList<String>? = null,
                  val substanceOf : ArrayList<String>? = null,
                  val hasSubstances : ArrayList<String>? = null,
                  val hasCategories : ArrayList<String>? = null,
                  val antonyms: ArrayList<String>? = null,
                  val hasInstances : ArrayList<String>? = null,
                  val regionOf : ArrayList<String>? = null,
                  val participle : ArrayList<String>? = null,
                  val hasUsages : ArrayList<String>? = null,
                  val cause : ArrayList<String>? = null,
                  val verbGroup  : ArrayList<String>? = null,
                val also : ArrayList<String>? = null,
                val attribute : ArrayList<String>? = null)
