package com.velvomex.client.retrofit.models

/** The same engine type as [com.velvomex.client.retrofit.models.engine.ClientEngine]. */
typealias ClientEngine = com.velvomex.client.retrofit.models.engine.ClientEngine

/** Other names the client modules import the engine by. */
object ClientEngines {
    typealias ClientEngine = com.velvomex.client.retrofit.models.engine.ClientEngine
}

object RetrofitEngine {
    typealias ClientEngine = com.velvomex.client.retrofit.models.engine.ClientEngine
}

object ClientEngineType {
    typealias ClientEngine = com.velvomex.client.retrofit.models.engine.ClientEngine
}
