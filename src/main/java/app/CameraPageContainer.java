package app;

/**
 * The camera page's container (ContainerActivity implements it); it declares nothing that the tree
 * calls.
 */
public interface CameraPageContainer {
}
