// Stands for retrofit2.HttpException.
package ji

typealias n_2 = retrofit2.HttpException
