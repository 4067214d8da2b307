// Stands for kotlinx.coroutines.flow.FlowCollector (R8-renamed: a is emit); the same class as app.flow3.e_2.
package ph;

public interface e_2 extends app.flow3.e_2 {
}
