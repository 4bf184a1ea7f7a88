package cz.zenrorio.sportnectcities.core.newapi.domain

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity

/**
 * Carries only id, name and slug; every related list, relation and share text reports null.
 */
data class DummySportnectEntity(
    override val id: Int?,
    override val name: String?,
    override val slug: String?,
): ISportnectEntity {
    override val cheers: DataList<Cheering>?
        get() = null

    override val contacts: DataList<ApiContact>?
        get() = null

    override val entityName: String?
        get() = null

    override val locations: DataList<Location>?
        get() = null

    override val managers: DataList<User>?
        get() = null

    override val shareableContent: String?
        get() = null

    override val userRelation: Data<UserRelation>?
        get() = null

    /**
     * Writes are discarded, so this always reads false, even right after being set.
     */
    override var isUserCheers: Boolean
        get() = false
        set(value) { }

    override fun hasChildren(): Boolean? = super.hasChildren()
}
