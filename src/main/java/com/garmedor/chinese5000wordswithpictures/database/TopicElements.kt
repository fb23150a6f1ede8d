/*
 * Parses a file's JSON array into TopicElement objects and closes the reader afterward; a null
 * parse result throws.
 */
package com.garmedor.chinese5000wordswithpictures.database

import java.io.File
import java.io.FileReader

class TopicElements : ArrayList<TopicElement> {
    constructor(elements: Collection<TopicElement>) : super(elements)

    companion object {
        fun fromJson(json: File) = TopicElements(FileReader(json).use { klaxon.parseArray<TopicElement>(it)!! })
    }
}
