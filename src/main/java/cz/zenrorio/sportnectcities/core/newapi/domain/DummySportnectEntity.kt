/*
 * Implements ISportnectEntity with only an id, name and slug, all nullable and returned by their
 * getters; every collection, relation and text getter returns null, so callers get no cheers,
 * contacts, locations or managers from it.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity

data class DummySportnectEntity(
    private val id: Int?,
    private val name: String?,
    private val slug: String?,
): ISportnectEntity {
    override fun getId(): Int? = id

    override fun getName(): String? = name

    override fun getSlug(): String? = slug

    override fun getCheers(): DataList<Cheering>? = null

    override fun getContacts(): DataList<ApiContact>? = null

    override fun getEntityName(): String? = null

    override fun getLocations(): DataList<Location>? = null

    override fun getManagers(): DataList<User>? = null

    override fun getShareableContent(): String? = null

    override fun getUserRelation(): Data<UserRelation>? = null

    override fun isUserCheers(): Boolean = false

    /**
     * Discards the flag, so isUserCheers keeps returning false after any call.
     */
    override fun setUserCheers(b: Boolean) { }

    override fun hasChildren(): Boolean? = super.hasChildren()
}
