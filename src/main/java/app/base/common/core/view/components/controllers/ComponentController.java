package app.base.common.core.view.components.controllers;

/**
 * Controls a view component of a page.
 */
public class ComponentController {
}
