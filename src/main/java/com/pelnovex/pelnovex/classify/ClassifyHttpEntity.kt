/*
 * Response body of the category request, holding the top-level categories.
 */
package com.pelnovex.pelnovex.classify

data class ClassifyHttpEntity(var categorys:List<ClassifyEntity>)
