package app.camera.core.edit.module.category.error;

/**
 * Why a category's list could not be shown (CategoryListFragment picks its error page from it).
 */
public enum ErrorCode {
    NO_NETWORK, TIMEOUT, SERVER, EMPTY_RESULT, PARSE, LOADING_FAILED, NOT_FOUND, UNAUTHORIZED
}
