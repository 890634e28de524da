// Stand-in (see ../ApiResponse.kt): the common type of the library's failure mappers.
package com.skydoves.sandwich.mappers

interface SandwichFailureMapper
