/*
 * Holds a user grade's experience, id, logo and name as strings.
 */
package com.pelnovex.pelnovex.my

data class GradeInfo(val experience: String, val grade_id: String, val grade_logo: String, val grade_name: String)
