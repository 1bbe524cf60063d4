/*
 * Defines Computer as a subclass that adds or overrides nothing from Human.
 */
package MasterMind;

public class Computer extends Human{

}
