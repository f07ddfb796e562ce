package com.velvomex.client.experiences

import arrow.core.Either
import com.velvomex.client.experiences.model.ExperienceModel

/** An experiences call's outcome: the error (an ExperiencesRemoteError or ExperiencesFailure), or the body. */
typealias ApiResult<T> = Either<ExperienceModel, T>
