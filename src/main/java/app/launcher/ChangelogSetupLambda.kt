package app.launcher

/**
 * The repository is created in this handler's scope and must exist before setUp runs.
 */
internal suspend fun DeepLinkHandler.setupChangelog() {
    val helper = repositoryFactory.createRepository(scope)
    helper.setUp(searchRepoHelper, analytics)
}
