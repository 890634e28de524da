/*
 * Two-way conversion contract between a domain type and its stored entity type.
 */
package com.minebex.collagemaker.aiphoto.data.database.entity.mapper

interface EntityMapper<Domain, Entity> {
    fun asDomain(entity: Entity): Domain
    fun asEntity(domain: Domain): Entity
}
